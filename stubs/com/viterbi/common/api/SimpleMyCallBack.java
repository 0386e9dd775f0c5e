// Maker's base library stand-in: the callback of a request.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack {
    public abstract void onNext(Object o);

    public void onError(APIException ex) {
        ToastUtils.showShort(ex.getMessage());
    }
}
