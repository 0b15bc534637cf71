/*
 * Declares an empty presenter interface grouped inside a contract holder class.
 */
package com.talnoLin.live.logic.contract;

public class DetailsContract {

    public interface IDetailsPresenter{
    }
}
