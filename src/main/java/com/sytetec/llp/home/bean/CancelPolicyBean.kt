/*
 * Holds one cancel policy entry whose fields are all declared non-null.
 */
package com.sytetec.llp.home.bean

data class CancelPolicyBean (  var breachAmtPerc:String ,
                               var content:String,
                                 var deductAmount:Any,
                                 var deductRemark:Any,
                                 var from:Any,
                                 var time:String,
                                 var title:String,
                                 var to:String,
                                 var type:Int){

}
