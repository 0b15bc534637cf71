/*
 * Forwards customer and department queries to the network models. Each method fetches a model
 * through ApiModleHelper, keyed by this presenter and the model class. It then wraps the caller's
 * BridgeCallBack in a ViewRequestBridge tied to this presenter, so results come back through that
 * callback. The two paged list calls return an ISubscriber that a caller can keep and later pass
 * to cancel to stop that request.
 */
package com.talnoLin.customer.presenter;

import com.talnoLin.lib_corn.entity.customer.CustomerRequestBean;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;
import com.talnoLin.lib_corn.model.ApiCustomerModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

public class CustomerPresenter extends BasePresenter {

    public void getArea(String name, BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department(name,new ViewRequestBridge(this,callBack));
    }

    public void getHospital(String name,String provinceCode,String cityCode, int current, BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).hospital(name,provinceCode,cityCode, current,new ViewRequestBridge(this,callBack));
    }

    public void getCustomerCount(String condition, BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiCustomerModel.class).customerCount(condition,new ViewRequestBridge(this,callBack));
    }

    public void getCustomerCountCondition(CustomerRequestBean requestBean, BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiCustomerModel.class).customerCountCondition(requestBean,new ViewRequestBridge(this,callBack));
    }

    /**
     * condition and current go straight to the model; the returned subscriber is the caller's only
     * handle for cancelling this page request.
     */
    public ISubscriber customerTargetPage(CustomerRequestBean requestBean,String condition,int current,BridgeCallBack callBack){
       return  ApiModleHelper.getInstance().getModle(this, ApiCustomerModel.class).customerTargetPage(requestBean,condition,current,new ViewRequestBridge(this,callBack));
    }

    public ISubscriber customerPotentialPage(CustomerRequestBean requestBean, String condition, int current, BridgeCallBack callBack){
        return  ApiModleHelper.getInstance().getModle(this, ApiCustomerModel.class).customerPotentialPage(requestBean,condition,current,new ViewRequestBridge(this,callBack));
    }

    /**
     * Routes through ApiCustomerModel, the same model that created the subscribers returned by the
     * two page calls.
     */
    public void cancel(ISubscriber iSubscriber){
        ApiModleHelper.getInstance().getModle(this,ApiCustomerModel.class).cancel(iSubscriber);
    }


}
