/*
 * Each date is matched by month and day only, so the same names come back every year.
 */
package com.sytetec.llp.wigdet;

import com.github.gzuliyujiang.calendarpicker.core.FestivalProvider;

import java.util.Calendar;
import java.util.Date;

/** The rent calendar's day notes: the names of the fixed-date public holidays, null on other days. */
public class MyFestivalProvider implements FestivalProvider {

    @Override
    public String provideText(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Month and day are packed as month*100+day. Calendar.MONTH counts from 0, hence the +1,
        // so 1 October gives (9+1)*100+1 = 1001.
        switch ((c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)) {
            case 101: return "元旦";
            case 501: return "劳动节";
            case 1001: return "国庆节";
            default: return null;
        }
    }
}
