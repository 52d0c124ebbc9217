/*
 * Formats a float, printing whole values such as 5.0f as "5" and others such as 5.5f as "5.5".
 */
package ru.talvorix.fixprice.utils;

public class StringFormatter
{
    public static String fmt(float d)
    {
        if(d == (long) d)
            return String.format("%d",(long)d);
        else
            return String.format("%s",d);
    }
}
