package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

/** Stand-in for AndroidPicker 4.x CalendarPicker core.FestivalProvider (not served): a day's festival text, or null. */
public interface FestivalProvider {
    String provideText(Date date);
}
