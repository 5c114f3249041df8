package com.sytetec.llp.view.callbacks;

/** A screen of the old main path (MainActivity): its answers are in MainView and UpdateView. */
public interface PageView extends MainView, UpdateView {
}
