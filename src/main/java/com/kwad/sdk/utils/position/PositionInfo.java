/*
 * Holds a row, column and section index, each starting at -1 until assigned. toString joins the
 * three values with strings from StringDecryptor and a closing brace.
 */
package com.kwad.sdk.utils.position;

import com.ksad.json.annotation.KsJson;

import unnamed.StringDecryptor;

@KsJson
public class PositionInfo extends com.kwad.sdk.commercial.c.a_2 {
    /**
     * -1 is the initial value until a caller assigns a real index.
     */
    public int rowIndex = -1;
    public int columnIndex = -1;
    public int sectionIndex = -1;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
        sb.append(rowIndex);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(columnIndex);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(sectionIndex);
        sb.append('}');
        return sb.toString();
    }
}
