/*
 * Holds one order awaiting payment, with nullable amount, instalment, transaction and status
 * fields, as a data class with value equality.
 */
package com.sytetec.llp.home.bean

data class WaitPayOrder(var instalmentNum: Int?,
                        var txnCode: String?,
                        var orderId: String?,
                        var amt: Double?,
                        var step: String?,
                        var billSeq: String?,
                        var txnDesc: String?,
                        var txnAmt: Double?,
                        var balComptMemo: String?,
                        var status: String?) {
}
