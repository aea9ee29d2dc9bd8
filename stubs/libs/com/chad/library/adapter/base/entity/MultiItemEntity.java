// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity
// (com.chad.library.adapter.base.entity), which no registry serves: the item of a
// BaseMultiItemQuickAdapter names its row's view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
