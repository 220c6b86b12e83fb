package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.io.Serializable;

/**
 * A watermark as WatermarkManager registers it; no manager is implemented here.
 */
public class Watermark implements Serializable {

	private static final long serialVersionUID = 1L;
}
