/*
 * Receives the list of names to hide and stores it as one JSON array in DataStore under
 * "invisible_list", merged with the names held in ToolMenu.pendingTools. A null reply or a
 * non-zero status leaves the stored value unchanged, and errors are ignored.
 */
package app.presenter;

import com.landanex.box.entity.data.NameListData;
import com.landanex.box.entity.model.NameBean;

import io.reactivex.rxjava3.observers.DisposableObserver;

import app.common.ToolMenu;
import app.util.DataStore;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvisibleNameListObserver extends DisposableObserver<NameListData> {

    public InvisibleNameListObserver() {
        super();
    }

    @Override
    public void onNext(@Nullable NameListData t) {
        Integer status;
        if (t != null) {
            status = t.getStatus();
        } else {
            status = null;
        }

        if (status == null || status != 0) {
            return;
        }

        // Starts from a copy so ToolMenu.pendingTools itself is not changed. Pending tools come
        // first, then the server's names, and duplicates are kept.
        List<String> invisibleList = new ArrayList<>(ToolMenu.pendingTools);
        List<NameBean> beans = t.getData();

        for (NameBean bean : beans) {
            String name = bean.getName();
            invisibleList.add(name);
        }

        DataStore.put("invisible_list", JsonUtils.getInstance().toJson(invisibleList));
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
