package com.sytetec.llp.view.callbacks;

/** The screens that open the new-net account of an order through NewNetPresenter (the order list and its rows). */
public interface NewNetView {
}
