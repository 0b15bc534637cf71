package com.talnoLin.lib_corn.entity.customer;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of customers.
 */
public class CustomerRespBody extends PageListBody<CustomerInfoBean> {
}
