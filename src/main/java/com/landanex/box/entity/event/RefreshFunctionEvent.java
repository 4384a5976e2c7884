package com.landanex.box.entity.event;

/**
 * 描述：刷新功能列表
 */

public class RefreshFunctionEvent {
}
