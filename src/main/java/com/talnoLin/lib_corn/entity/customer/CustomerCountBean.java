/*
 * Holds two customer counts; Lombok generates a getter and setter for each int field, and both
 * start at 0.
 */
package com.talnoLin.lib_corn.entity.customer;

import lombok.Getter;
import lombok.Setter;

public class CustomerCountBean {
    @Getter
    @Setter
    private int numberOfPotentialCustomer;//潜在客户数量
    @Getter
    @Setter
    private int numberOfTargetCustomer;//目标客户数量
}
