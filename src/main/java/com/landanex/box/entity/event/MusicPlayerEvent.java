/*
 * Carries a FindBean fixed at construction, since there is no setter; the no-argument constructor
 * leaves it null.
 */
package com.landanex.box.entity.event;

import com.landanex.box.entity.model.FindBean;

public class MusicPlayerEvent {
    private FindBean playBean;

    public MusicPlayerEvent(){}

    public FindBean getPlayBean() {
        return playBean;
    }

    public MusicPlayerEvent(FindBean playBean){
        this.playBean = playBean;
    }
}
