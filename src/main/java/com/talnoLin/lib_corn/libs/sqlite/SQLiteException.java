/*
 * Checked exception for invalid statement input, thrown by SQLiteCreate.addPrimary.
 */
package com.talnoLin.lib_corn.libs.sqlite;

public class SQLiteException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public SQLiteException(String message) {
		super(message);
	}
}
