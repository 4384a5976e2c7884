package com.landanex.box.entity.event;

/**
 * 描述: 广告奖励
 */

public final class AdRewardEvent {
}
