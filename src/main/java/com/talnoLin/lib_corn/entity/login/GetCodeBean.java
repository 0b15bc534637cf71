package com.talnoLin.lib_corn.entity.login;

/**
 * The answer of the account cancellation and privacy setting calls; no caller reads a member of
 * it.
 */
public class GetCodeBean {
}
