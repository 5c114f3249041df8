package com.sytetec.llp.view.callbacks;

/**
 * A screen of the old register / forgot-password flow that asks CodePresenter2 for an SMS code or checks one.
 * The screens take no answer back: the presenter itself opens the flow's next screen.
 */
public interface SmsView {
}
