package com.adobe.livecycle.rightsmanagement.re;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The usage rights a caller asks for or a document grants, one flag per reader feature. The two
 * legacy flags ask for form data import or export alone.
 */
@Getter
@Setter
@ToString
public class UsageRights implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean enabledFormFillIn;
    private boolean enabledFormDataImportExport;
    private boolean legacyEnableImportOnly;
    private boolean legacyEnableExportOnly;
    private boolean enabledSubmitStandalone;
    private boolean enabledOnlineForms;
    private boolean enabledDynamicFormFields;
    private boolean enabledDynamicFormPages;
    private boolean enabledBarcodeDecoding;
    private boolean enabledDigitalSignatures;
    private boolean enabledComments;
    private boolean enabledCommentsOnline;
    private boolean enabledEmbeddedFiles;
}
