/*
 * Shows a scheme-detail screen built from the car model bean passed in the intent, with one
 * inflated section per businessPac entry. Each section gets a SchemeDetailAdapter, which is stored
 * in the adapters map under its bpdType code. The choices map may be restored from the intent and
 * holds one CaseChoseBean (or null) per code; every selection handler reads and writes it.
 * onCreate must run findViews, then initData (which builds the sections and fills the adapters
 * map), then bindListeners, because initAdapters reads the adapters from that map. Choosing a
 * pay-later term filters the code-10 and code-11 lists and turns the code-7 list on or off, and
 * confirming posts the choices map over EventBus and closes the screen.
 */
package com.sytetec.llp.view.newcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import com.sytetec.llp.R;
import com.sytetec.llp.adapter.SchemeDetailAdapter;
import com.sytetec.llp.adapterSpecial.OnItemClickListener;
import com.sytetec.llp.databinding.SchemeInfoNewBinding;
import com.sytetec.llp.net.netOld.bean.CarModelInfoBean;
import com.sytetec.llp.net.netOld.bean.DetailsBean;
import com.sytetec.llp.net.netOld.bean.SerializableChoseMap;
import com.sytetec.llp.net.netOld.bean.businessPacBean;
import com.sytetec.llp.net.netOld.bean.CaseChoseBean;
import com.sytetec.llp.utils.CaseChoseEvent;
import com.sytetec.llp.view.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SchemeInfoNewActivity extends BaseActivity<SchemeInfoNewBinding> implements View.OnClickListener {
    private SchemeDetailAdapter addonAdapter;
    private LinearLayout backLayout;
    private CarModelInfoBean carModelInfo;
    private TextView confirmView;
    private SchemeDetailAdapter deductAdapter;
    /**
     * Set by the first section whose code is neither 7 nor 4, so only that section shows the
     * shared discount title; later sections of that kind hide their header container instead.
     */
    private boolean discountLabelShown = false;
    private SchemeDetailAdapter offsetAdapter;
    private SchemeDetailAdapter payLaterAdapter;
    private TextView titleView;
    /**
     * bpdType codes used as keys in adapters and choices; the rest of the class also uses the same
     * literal strings directly, so changing a value here alone would split the keys.
     */
    public static final String CJ = "10";
    public static final String CD = "11";
    public static final String FJQY = "7";
    public static final String XKHF = "4";

    /**
     * Filled by setupSection while the sections are built and read once by initAdapters; a code
     * with no section leaves its adapter field null, which the handlers guard against.
     */
    private Map<String, SchemeDetailAdapter> adapters = new HashMap();

    /**
     * Per-code selection keyed by bpdType code, where a null value means that code's choice was
     * cleared. It is replaced by the map from the intent when one is present, and it is passed to
     * CaseChoseEvent on confirm.
     */
    private Map<String, CaseChoseBean> choices = new HashMap();

    /**
     * Configures one inflated section: it sets up the list, picks the title and the visible
     * headers by bpdType, wraps detailsList in a new adapter and registers that adapter under the
     * code. A code other than 7, 4, 10 or 11 still gets the placeholders and header handling but
     * no adapter.
     */
    private void setupSection(View sectionView,String bpdType, List<DetailsBean> detailsList ) {
         RecyclerView detailsView = (RecyclerView) sectionView.findViewById(R.id.schemeMaxRv);
         LinearLayout deductHeader = (LinearLayout) sectionView.findViewById(R.id.schemeListOneLl);
         LinearLayout payLaterHeader = (LinearLayout) sectionView.findViewById(R.id.schemeListTwoLl);
         LinearLayout headerContainer = (LinearLayout) sectionView.findViewById(R.id.schemeListThreeLl);
        TextView sectionTitleView = (TextView) sectionView.findViewById(R.id.commonTitleTv);
        TextView dateRangeTextView = (TextView) sectionView.findViewById(R.id.schemeDateRangeTv);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        detailsView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        detailsView.setHasFixedSize(true);
        // Nested scrolling is off so the list does not scroll separately inside the enclosing
        // page.
        detailsView.setNestedScrollingEnabled(false);

        if ("7".equals(bpdType)) {
            sectionTitleView.setText("附加权益");
            deductHeader.setVisibility(View.GONE);
            payLaterHeader.setVisibility(View.GONE);

            SchemeDetailAdapter adapter = new SchemeDetailAdapter(this, "7");
            adapter.setData(detailsList);
            detailsView.setAdapter(adapter);
            adapters.put("7", adapter);

        } else if ("4".equals(bpdType)) {
            sectionTitleView.setText("先开后付");

            SchemeDetailAdapter adapter = new SchemeDetailAdapter(this, "4");
            adapter.setData(detailsList);
            detailsView.setAdapter(adapter);
            adapters.put("4", adapter);

        } else {
            if (discountLabelShown) {
                headerContainer.setVisibility(View.GONE);
            } else {
                sectionTitleView.setText("优惠购");
                 discountLabelShown = true;
            }

            detailsView.setBackgroundResource(R.drawable.shape_line_10gray);
            payLaterHeader.setVisibility(View.GONE);

            // empty placeholder items at both ends of the list
            detailsList.add(0, new DetailsBean());
            // This changes the caller's list. For example, 3 details become 5, with the real items
            // at indices 1 to 3; applyLeaseTerm relies on this by scanning only 1 to size-2, and
            // stored positions for codes 10 and 11 count the leading placeholder.
            detailsList.add(detailsList.size(), new DetailsBean());

            if ("10".equals(bpdType)) {
                dateRangeTextView.setText("充减");
                SchemeDetailAdapter adapter = new SchemeDetailAdapter(this, "10");
                adapter.setData(detailsList);
                detailsView.setAdapter(adapter);
                adapters.put("10", adapter);
            } else if ("11".equals(bpdType)) {
                dateRangeTextView.setText("充抵");
                SchemeDetailAdapter adapter = new SchemeDetailAdapter(this, "11");
                adapter.setData(detailsList);
                detailsView.setAdapter(adapter);
                adapters.put("11", adapter);
            }

           }
          }



    /**
     * Runs after initData, so initAdapters sees the adapters registered while the sections were
     * built.
     */
    private void bindListeners() {
        backLayout.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        initAdapters();
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.commonTitleTv);
        backLayout = (LinearLayout) findViewById(R.id.commonLeftBackLl);
        confirmView = (TextView) findViewById(R.id.commonConfirmTv);
    }



    /**
     * Posts the shared choices map, including null entries for cleared codes, to whichever
     * EventBus subscriber handles CaseChoseEvent.
     */
    private void postSelection() {
        CaseChoseEvent caseChoseEvent = new CaseChoseEvent(choices);
        EventBus.getDefault().post(caseChoseEvent);
    }

    /**
     * Toggles one item as a single-choice selection for code 7, code 11, or any other type, which
     * is handled as code 10. Checking an item unchecks every other item in the full data list and
     * stores the item with its data index; tapping a checked item clears it and stores null.
     */
    private void onItemChecked(int index,  String type) {
        if (FJQY.equals(type)&& addonAdapter.getData() != null) {
             DetailsBean clickedBean = (DetailsBean) addonAdapter.getData().get(index);
            if (clickedBean.isCheck) {
                 clickedBean.isCheck = false;
                choices.put("7",null);
            } else {
                 clickedBean.isCheck = true;
                 for (int i=0;i<addonAdapter.getData().size();i++){ if(index!= i){ ((DetailsBean) addonAdapter.getData().get(i)).isCheck=false;} }

                choices.put("7", new CaseChoseBean(clickedBean, index));
            }
            addonAdapter.notifyDataSetChanged();
        } else if (CD.equals(type)&& offsetAdapter.getData() != null) {
             // The click position refers to the filtered display list, so it is mapped back to the
             // item's index in the full data list, which restoreSelection later uses. For example,
             // if the display list holds data items 2 and 5, display position 1 gives originIndex
             // 5.
             int originIndex = offsetAdapter.getData().indexOf(offsetAdapter.getDisplayList().get(index));

            DetailsBean clickedBean = (DetailsBean) offsetAdapter.getDisplayList().get(index);
            if (clickedBean.isCheck) {
                 clickedBean.isCheck = false;
                choices.put("11", null);
            } else {
                 clickedBean.isCheck = true;
                  for (int i=0;i<offsetAdapter.getData().size();i++){ if(originIndex!= i){ ((DetailsBean) offsetAdapter.getData().get(i)).isCheck=false;} }

                choices.put("11", new CaseChoseBean(clickedBean, originIndex));
            }
            offsetAdapter.notifyDataSetChanged();
        } else {
             // Any type other than 7 and 11 lands here and is handled as code 10.
             int originIndex = deductAdapter.getData().indexOf(deductAdapter.getDisplayList().get(index));
            if (deductAdapter.getData() == null) {
                return;
            }
            DetailsBean clickedBean = (DetailsBean) deductAdapter.getDisplayList().get(index);
            if (clickedBean.isCheck) {
                 clickedBean.isCheck = false;
                choices.put("10", null);
            } else {
                 clickedBean.isCheck = true;
            for (int i=0;i<deductAdapter.getData().size();i++){ if(originIndex!= i){ ((DetailsBean) deductAdapter.getData().get(i)).isCheck=false;} }

                choices.put("10", new CaseChoseBean(clickedBean, originIndex));
            }
            deductAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-checks the saved items for codes 10, 11 and 7 from the positions stored in choices. These
     * positions index each adapter's full data list, placeholders included, so they must match the
     * lists as they arrived in the intent. Code 4 is restored separately through
     * selectPayLaterTerm.
     */
    private void restoreSelection() {
        CaseChoseBean deductEntry = choices.get("10");
        CaseChoseBean offsetEntry = choices.get("11");
        CaseChoseBean addonEntry = choices.get("7");

        if (deductEntry != null && deductAdapter != null && deductAdapter.getData() != null) {
              ((DetailsBean) deductAdapter.getData().get(deductEntry.position)).isCheck = true;

            deductAdapter.notifyDataSetChanged();
        }
        if (offsetEntry != null && offsetAdapter != null && offsetAdapter.getData() != null) {
            ((DetailsBean) offsetAdapter.getData().get(offsetEntry.position)).isCheck = true;
            offsetAdapter.notifyDataSetChanged();
        }
        if (addonEntry != null && addonAdapter != null && addonAdapter.getData() != null) {
            ((DetailsBean) addonAdapter.getData().get(addonEntry.position)).isCheck = true;
            addonAdapter.notifyDataSetChanged();
        }
     }




    /**
     * Tapping the already selected position does nothing, so repeated taps do not reset the other
     * lists. Otherwise the tapped term becomes the only checked pay-later item, is stored under
     * code 4, and its bpdLeaseTerm is applied to the other sections.
     */
    private void selectPayLaterTerm(int index) {

        if (index == payLaterAdapter.getSelectedPosition()) { return; }
        payLaterAdapter.setSelectedPosition(index);
        DetailsBean selectedBean = (DetailsBean) payLaterAdapter.getData().get(index);
        if (payLaterAdapter.getData() == null) {
            return;
        }
        selectedBean.isCheck = true;
        for (int i = 0; i < payLaterAdapter.getData().size(); i++) {
            if (index != i) {
                   ((DetailsBean) payLaterAdapter.getData().get(i)).isCheck = false;

            }
        }
        choices.put("4", new CaseChoseBean(selectedBean, index));
        payLaterAdapter.notifyDataSetChanged();
        // Runs after the choice is stored and clears any checked code-10 or code-11 item, so those
        // choices have to be made after the term is picked.
        applyLeaseTerm(selectedBean.bpdLeaseTerm);
    }



    /**
     * Updates the other sections for a lease term. Every real item of codes 10 and 11 is
     * unchecked, with its choice set to null if it was checked, and is made clickable only when
     * its term equals leaseTerm; the adapter then filters its display by that term. The code-7
     * list is locked and cleared below 36 and unlocked otherwise; for example, leaseTerm 24 leaves
     * only 24-term items tappable and locks every add-on.
     */
    private void applyLeaseTerm(int leaseTerm) {
     if (deductAdapter != null&&deductAdapter.getData()!= null) {
           // skip the placeholder items at both ends
           for (int i = 1; i < deductAdapter.getData().size() - 1; i++) {
                DetailsBean bean = (DetailsBean) deductAdapter.getData().get(i);
               if (bean.isCheck) {
                    bean.isCheck = false;
                   choices.put(CJ, null);
               }
                    bean.isClickable =  (leaseTerm == bean.term);
 
           }
         deductAdapter.filterByTerm(leaseTerm);
      }


    if (offsetAdapter != null && offsetAdapter.getData() != null) {
           for (int i = 1; i < offsetAdapter.getData().size() - 1; i++) {
                DetailsBean bean = (DetailsBean) offsetAdapter.getData().get(i);
            if (bean.isCheck) {
               bean.isCheck = false;
            choices.put("11", null);
               }
               bean.isClickable = (leaseTerm == bean.term);

         }

         offsetAdapter.filterByTerm(leaseTerm);
    }



       if (addonAdapter != null && addonAdapter.getData() != null) {
            // add-on rights are only available for lease terms of 36 or more
            if (leaseTerm < 36) {
                 for (int i = 0; i < addonAdapter.getData().size(); i++) {
                    DetailsBean bean = (DetailsBean) addonAdapter.getData().get(i);
               if (bean.isCheck) {
                   bean.isCheck = false;
                    choices.put(FJQY, null);
                }
                 bean.isClickable = false;

            }
        } else {
            if (addonAdapter.getData() == null) {
                return;
            }
             for (int i = 0; i < addonAdapter.getData().size(); i++) {
                ((DetailsBean) addonAdapter.getData().get(i)).isClickable = true;

           }
        }
            addonAdapter.notifyDataSetChanged();
    }

    }

    /**
     * Caches the four adapters from the map, then restores or defaults the pay-later term before
     * attaching the click listeners, so the first term's filtering runs before any tap can arrive.
     */
    private void initAdapters() {
        payLaterAdapter = (SchemeDetailAdapter) adapters.get("4");
        addonAdapter = (SchemeDetailAdapter) adapters.get("7");
        deductAdapter = (SchemeDetailAdapter) adapters.get("10");
        offsetAdapter = (SchemeDetailAdapter) adapters.get("11");

        if (payLaterAdapter != null) {
            CaseChoseBean savedPayLater = (CaseChoseBean) choices.get("4");
            if (savedPayLater != null) {
                // restoreSelection runs after the term is applied, because applyLeaseTerm unchecks
                // every code-10 and code-11 item and would otherwise undo the restored checks.
                selectPayLaterTerm(savedPayLater.position);
                restoreSelection();
            } else {
                // With no saved term, the first pay-later item is selected by default; the code-4
                // list has no placeholders, so index 0 is a real item.
                selectPayLaterTerm(0);
            }


            payLaterAdapter.setOnItemClickListener(new OnItemClickListener<DetailsBean>() {
                @Override
                public void onItemClick(DetailsBean bean, int position) {
                    selectPayLaterTerm(position);
                }
            });
        }
        if (deductAdapter != null) {
            deductAdapter.setOnItemClickListener(new OnItemClickListener<DetailsBean>() {
                @Override
                public void onItemClick(DetailsBean bean, int position) {
                    // Taps on items that the current term has made unclickable are ignored.
                    if (bean.isClickable) {
                        onItemChecked(position, CJ);
                    }
                }
            });
        }
        if (offsetAdapter != null) {
            offsetAdapter.setOnItemClickListener(new OnItemClickListener<DetailsBean>() {
                @Override
                public void onItemClick(DetailsBean bean, int position) {
                    if (bean.isClickable) {
                        onItemChecked(position, CD);
                    }
                }
            });
        }
        if (addonAdapter != null) {
            addonAdapter.setOnItemClickListener(new OnItemClickListener<DetailsBean>() {
                @Override
                public void onItemClick(DetailsBean bean, int position) {
                    if (bean.isClickable) {
                        onItemChecked(position, FJQY);
                        return;
                    }
                    // A tap on a locked add-on item shows a message instead of changing the
                    // selection.
                    ToastUtils.show("油包权益只针对租赁期为36期及以上的客户，其他客户暂时不可享受加油包权益。");
                }
            });
        }
    }

    /**
     * Reads the model bean and any saved choices from the intent extras before building the
     * sections; buildSections dereferences carModelInfo, so the mModelBean extra is expected to be
     * present.
     */
    private void initData() {
        titleView.setText("方案详情");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            carModelInfo = (CarModelInfoBean) extras.getSerializable("mModelBean");
            SerializableChoseMap map = (SerializableChoseMap) extras.getSerializable("mDetailsMap");
            if (map != null) {
                // The saved map replaces the empty default, so earlier choices and their stored
                // positions carry into initAdapters and restoreSelection.
                choices = map.getMap();
            }
        }
        buildSections();
    }

    /**
     * Inflates one section per businessPac entry in order and appends it to the content layout;
     * since the discount title is set only once, the order decides which section carries it.
     */
    private void buildSections() {
        for (int i = 0; i < carModelInfo.businessPac.size(); i++) {
            businessPacBean bbean = carModelInfo.businessPac.get(i);

            View sectionView = LayoutInflater.from(this).inflate(R.layout.scheme_item_new, null);
            setupSection(sectionView,bbean.bpdType,  bbean.details);
            bindingView.contentLayout.addView(sectionView);
         }


    }


    /**
     * Confirm publishes the choices before closing, while back closes without posting anything.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.commonConfirmTv) {
            postSelection();
            finish();
        } else if (id == R.id.commonLeftBackLl) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scheme_info_new, false);
        findViews();
        initData();
        bindListeners();
    }
}
