/*
 * Declares watermark management that reports failures as SDKException. Registration, update and
 * lookup each come in one form for Watermark and one for Watermark2, while deletion takes only a
 * name. Registration returns a String, and lookups go by watermark name through either
 * getWatermark or getWatermarkByName.
 */
package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.sdk.SDKException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2;

public interface WatermarkManager
{

    public abstract String registerWatermark(final Watermark watermark) throws SDKException;

    public abstract String registerWatermark2(final Watermark2 watermark2) throws SDKException;

    public abstract void updateWatermark(final Watermark watermark) throws SDKException;

    public abstract void updateWatermark2(final Watermark2 watermark2) throws SDKException;

    public abstract void deleteWatermark(final String watermarkName) throws SDKException;

    public abstract Watermark getWatermark(final String watermarkName) throws SDKException;

    public abstract Watermark2 getWatermark2(final String watermarkName) throws SDKException;

    /**
     * Has the same signature as getWatermark; the interface alone does not show how the two
     * lookups differ.
     */
    public abstract Watermark getWatermarkByName(final String watermarkName) throws SDKException;

    public abstract Watermark2 getWatermarkByName2(final String watermarkName) throws SDKException;
}
