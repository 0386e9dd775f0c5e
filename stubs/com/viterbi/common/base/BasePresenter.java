// Maker's base library stand-in: a presenter of a screen.
package com.viterbi.common.base;

public interface BasePresenter {
}
