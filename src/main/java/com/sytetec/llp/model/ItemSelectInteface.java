/*
 * One-method callback that receives the code a dialog maps the chosen row to.
 */
package com.sytetec.llp.model;

/** A choice made in a list dialog (bank card options, photo source): the chosen item's code. */
public interface ItemSelectInteface {
    void select(int i);
}
