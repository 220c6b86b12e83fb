package com.adobe.edc.server.businessobject;

import java.io.Serializable;

/**
 * The Class WatermarkBO: a watermark of a published licence.
 */
public class WatermarkBO implements Serializable {

	private static final long serialVersionUID = 1L;

}
