/*
 * Rounds to index decimal places by formatting the number with a DecimalFormat pattern and
 * converting the text back through ConverterUtils. For example, format(3.14159, 2) gives 3.14.
 */
package com.talnoLin.lib_corn.tools;

import java.text.DecimalFormat;

public class NumberUtils {

  public static double format(double number, int index){
    String str = "000000000000000000000000";
    // The index is clamped to 0..24 zeros, so a negative index yields no fraction digits.
    DecimalFormat df = new DecimalFormat("#0."+str.substring(0,Math.max(0,Math.min(index,str.length()))));
    return ConverterUtils.toDouble(df.format(number));
  }

  public static float format(float number, int index){
    String str = "000000000000000000000000";
    // The index is not clamped here, so a value outside 0..24 makes substring throw.
    DecimalFormat df = new DecimalFormat("#0."+str.substring(0,index));
    return ConverterUtils.toFloat(df.format(number));
  }

}
