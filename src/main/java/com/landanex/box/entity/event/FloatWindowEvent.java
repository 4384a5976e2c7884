/*
 * Carries one FindBean, set by the constructor or the setter; the no-argument constructor leaves
 * it null until setPlayBean is called.
 */
package com.landanex.box.entity.event;

import com.landanex.box.entity.model.FindBean;

public class FloatWindowEvent {
    private FindBean playBean;

    public FloatWindowEvent(){}

    public FindBean getPlayBean() {
        return playBean;
    }

    public void setPlayBean(FindBean playBean) {
        this.playBean = playBean;
    }

    public FloatWindowEvent(FindBean playBean){
        this.playBean = playBean;
    }
}
