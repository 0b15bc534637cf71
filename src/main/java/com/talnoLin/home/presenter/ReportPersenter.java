/*
 * Presenter that uploads image files through the ApiFileModel singleton, either one file or a
 * list. It reports through a ViewRequestBridge wrapped around the caller's callback.
 */
package com.talnoLin.home.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiFileModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.io.File;
import java.util.List;

public class ReportPersenter extends BasePresenter {

    /**
     * Both methods fix the target to the public bucket and the IMAGE2TEXT folder, so callers
     * cannot choose another destination.
     */
    public void upload(File file, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class)
                .upload(file, ApiFileModel.BucketEnum.PUBLIC_BUCKET, ApiFileModel.FolderEnum.IMAGE2TEXT,new ViewRequestBridge(this, callBack));
    }

    public void uploadBatch(List<File> files, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class)
                .uploadBatch(files, ApiFileModel.BucketEnum.PUBLIC_BUCKET, ApiFileModel.FolderEnum.IMAGE2TEXT,new ViewRequestBridge(this, callBack));
    }
}
