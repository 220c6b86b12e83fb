package com.adobe.livecycle.generatepdf.client;

import com.adobe.livecycle.SinceLC;

/**
 * Strings representing the keys for values that can be supplied to Generate PDF services via workflow parameters or
 * service invocation.
 */
public class GeneratePDFConstants
{

    /**
     * String representing the keys for values that can be supplied to the <tt>CreatePDF</tt> service.
     */
    public static class CreatePDFParameters
    {
        /** Parameter key for the name of the input document. */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /** Parameter key for the file name of the input document. */
        public static final String INPUT_FILENAME = "fileName";

        /** Parameter key for the type of document to create. */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        /** Parameter key for the Adobe PDF settings. */
        public static final String ADOBE_PDF_SETTING = "pdfSettings";

        /** Parameter key for the document security settings. */
        public static final String SECURITY_SETTING = "securitySettings";

        /**
         * Parameter key for the settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** Parameter key for the name of the XMP document. */
        public static final String XMP_DOCUMENT = "xmpDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "CreatePDF";

        /** The key for the document returned by the service to the workflow. */
        public static final String CREATEPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>CreatePDF2</tt> service.
     */
    public static class CreatePDF2Parameters
    {
        /** Parameter key for the name of the input document. */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /** Parameter key for the file extension of the input document. */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        /** Parameter key for the type of document to create. */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        /** Parameter key for the Adobe PDF settings. */
        public static final String ADOBE_PDF_SETTING = "pdfSettings";

        /** Parameter key for the document security settings. */
        public static final String SECURITY_SETTING = "securitySettings";

        /**
         * Parameter key for the settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** Parameter key for the name of the XMP document. */
        public static final String XMP_DOCUMENT = "xmpDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "CreatePDF2";

        /** The key for the document returned by the service to the workflow. */
        public static final String CREATEPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>CreatePDF3</tt> service.
     * 
     */
    @SinceLC("11.0.1")
    public static class CreatePDF3Parameters
    {
        /** Parameter key for the name of the input document(s). */
        public static final String INPUT_DOCUMENTS = "inputDocuments";

        /**
         * Parameter key for file filter string value to use to exclude files from the CreatePDF operation when multiple
         * input is supplied via INPUT_DOCUMENTS
         */
        public static final String PRIMARY_FILE_TO_CONVERT_FILTER = "primaryFileToConvertFilter";

        /**
         * Parameter key for the file extension of the input document.
         */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        /**
         * Parameter key for the type of document to create.
         */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        /** Parameter key for the Adobe PDF settings. */
        public static final String ADOBE_PDF_SETTING = "pdfSettings";

        /** Parameter key for the document security settings. */
        public static final String SECURITY_SETTING = "securitySettings";

        /**
         * Parameter key for the settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** Parameter key for the name of the XMP document. */
        public static final String XMP_DOCUMENT = "xmpDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "CreatePDF3";

        /** The key for the document returned by the service to the workflow. */
        public static final String CREATEPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>ExportPDF</tt> service.
     */
    public static class ExportPDFParameters
    {
        /** Parameter key for the name of the input document to be exported. */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /** Parameter key for the file name of the input document. */
        public static final String INPUT_FILENAME = "fileName";

        /**
         * Parameter key for the format type to export to.
         */
        public static final String FORMAT_TYPE = "formatType";

        /**
         * Parameter key for the export settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "ExportPDF";

        /** The key for the document object returned by the service to the workflow. */
        public static final String EXPORTPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>OptimizePDF</tt> service.
     */
    @SinceLC("9.0")
    public static class OptimizePDFParameters
    {
        /** Parameter key for the name of the input document to be optimized. */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /** The input file extension of the specified PDF document. */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        /**
         * Parameter key for the type of document to be optimized
         * */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        /**
         * Parameter key for the settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "OptimizePDF";

        /** The key for the document object returned by the service to the workflow. */
        public static final String OPTIMIZEPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>ExportPDF2</tt> service.
     */
    public static class ExportPDF2Parameters
    {
        /** Parameter key for the name of the input document to be exported. */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /** Parameter key for the file extension of the input document. */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        /**
         * Parameter key for the format type to export to.
         */
        public static final String FORMAT_TYPE = "formatType";

        /**
         * Parameter key for the export settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "ExportPDF2";

        /** The key for the document object returned by the service to the workflow. */
        public static final String EXPORTPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>ExportPDF3</tt> service.
     */
    @SinceLC("11.0.1")
    public static class ExportPDF3Parameters
    {
        /** Parameter key for the name of the input document to be exported. */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /** Parameter key for the file extension of the input document. */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        /**
         * Parameter key for the format type to export to.
         */
        public static final String FORMAT_TYPE = "formatType";

        /**
         * Parameter key for the export settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** Parameter key for the name of the custom preflight profile document. */
        public static final String CUSTOM_PREFLIGHT_PROFILE_DOCUMENT = "customPreflightProfileDoc";

        /** The operation name. */
        public static final String OPERATION_NAME = "ExportPDF3";

        /** The key for the document object returned by the service to the workflow. */
        public static final String EXPORTPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>HtmlToPDF</tt> service.
     */
    public static class HtmlToPDFParameters
    {
        /** Parameter key for the URL of the page to convert. */
        public static final String INPUT_URL = "inputURL";

        /** Parameter key for the file type settings. */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        /** Parameter key for the document security settings. */
        public static final String SECURITY_SETTING = "securitySettings";

        /**
         * Parameter key for the settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** Parameter key for the name of the XMP document. */
        public static final String XMP_DOCUMENT = "xmpDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "HtmlToPDF";

        /** The second operation name. */
        public static final String OPERATION_NAME2 = "HtmlToPDF2";

        /** The key for the document returned by the service to the workflow. */
        public static final String HTMLTOPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>HtmlFileToPDF</tt> service.
     * 
     */
    public static class HtmlFileToPDFParameters
    {
        /** Parameter key for the HTML file document to convert. */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /** Parameter key for the file type settings. */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        /** Parameter key for the document security settings. */
        public static final String SECURITY_SETTING = "securitySettings";

        /**
         * Parameter key for the settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** Parameter key for the name of the XMP document. */
        public static final String XMP_DOCUMENT = "xmpDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "HtmlFileToPDF";

        /** The key for the document returned by the service to the workflow. */
        public static final String HTMLTOPDF_RESULT = "Result";
    }

    /**
     * String representing the keys for values that can be supplied to the <tt>HtmlToPDF2</tt> service.
     */
    public static class HtmlToPDF2Parameters
    {
        /** Parameter key for the URL of the page to convert. */
        public static final String INPUT_URL = "inputURL";

        /** Parameter key for the file type settings. */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        /** Parameter key for the document security settings. */
        public static final String SECURITY_SETTING = "securitySettings";

        /**
         * Parameter key for the settings document.
         */
        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        /** Parameter key for the name of the XMP document. */
        public static final String XMP_DOCUMENT = "xmpDocument";

        /** The operation name. */
        public static final String OPERATION_NAME = "HtmlToPDF2";

        /** The key for the document returned by the service to the workflow. */
        public static final String HTMLTOPDF_RESULT = "Result";
    }
}
