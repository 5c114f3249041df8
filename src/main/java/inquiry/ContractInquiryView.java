/*
 * getContrList receives the page's contracts with the total count for paging; onErrorEnd takes no
 * arguments, so failures carry no message.
 */
package inquiry;

import com.sytetec.llp.net.netOld.bean.ContractInquiryBean;

import java.util.List;

/** The contract list (login.activity.ContractInquiryActivity): one page of contracts and their total count, or the failure. */
public interface ContractInquiryView {
    void getContrList(List<ContractInquiryBean> list, int amount);

    void onErrorEnd();
}
