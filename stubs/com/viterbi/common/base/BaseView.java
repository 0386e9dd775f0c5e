// Maker's base library stand-in: a view that a presenter drives.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
