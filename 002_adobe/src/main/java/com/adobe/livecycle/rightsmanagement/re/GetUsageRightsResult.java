package com.adobe.livecycle.rightsmanagement.re;

import java.io.Serializable;
import java.util.Date;

/**
 * Contains results of Getting the usage rights embedded in a PDF document.
 * 
 */
public class GetUsageRightsResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsageRights rights;

    private Date notBefore;

    private Date notAfter;

    /**
     * Not checked against any range. Zero is both the constructor default and a value that can be
     * set.
     */
    private int useCount;

    private String message;

    private String intendedUse;

    private String profile;

    private boolean evaluation;

    /**
     * Message starts as null, use count as 0 and intended use as an empty string. Profile stays
     * null until it is set. Because of this, toString prints a blank intended-use notice but "not
     * specified" for the profile.
     */
    public GetUsageRightsResult(UsageRights rights, Date notBefore, Date notAfter, boolean evaluation) {
        this.rights = rights;
        this.notAfter = notAfter;
        this.notBefore = notBefore;
        this.message = null;
        useCount = 0;
        intendedUse = "";
        this.evaluation = evaluation;
    }

    /**
     * @return Latest allowable time to use the document.
     */
    public Date getNotAfter() {
        return notAfter;
    }

    public void setNotAfter(Date notAfter) {
        this.notAfter = notAfter;
    }

    /**
     * @return Earliest time the document can be used.
     */
    public Date getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(Date notBefore) {
        this.notBefore = notBefore;
    }

    /**
     * @return Allowable usage rights in the document.
     */
    public UsageRights getRights() {
        return rights;
    }

    public void setRights(UsageRights rights) {
        this.rights = rights;
    }

    /**
     * @return Remaining number of uses of the document.
     */
    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    /**
     * @return The Reader message, or <code>null</code> if none was set.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return Name of editor client used to apply the UR.
     */
    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    @Override
    public String toString() {

        // Each nullable field falls back to "not specified". The use count has no fallback and
        // always prints as a number, including 0.
        String notBeforeStr = "not specified";
        String notAfterStr = "not specified";
        String messageStr = "not specified";
        String useCountStr = Integer.toString(this.useCount);
        String profileStr = "not specified";
        String intendedUseStr = "not specified";

        if (notBefore != null)
            notBeforeStr = notBefore.toString();

        if (notAfter != null)
            notAfterStr = notAfter.toString();

        if (message != null)
            messageStr = message;

        if (profile != null)
            profileStr = profile;

        if (intendedUse != null)
            intendedUseStr = intendedUse;

        // Null rights print as "none" rather than throwing, so this works on a partly filled
        // result.
        return "UsageRightsInfo:" + "\nNot Before: " + notBeforeStr + "\nNot After: " + notAfterStr + "\nProfile: " + profileStr
                + "\nIntended Use Notice: " + intendedUseStr + "\nUse Count: " + useCountStr + "\nEval: " + evaluation + "\n\n" + "Reader Message: "
                + messageStr + "\nRight Enabled:\n" + (rights != null ? rights.toString() : "none");
    }

    /**
     * @return Notice to be displayed to the user if {@link #setEvaluation(boolean)}
     */
    public String getIntendedUse() {
        return intendedUse;
    }

    public void setIntendedUse(String intendedUse) {
        this.intendedUse = intendedUse;
    }

    /**
     * @return <code>true</code> if a warning message should be displayed to the user.
     */
    public boolean isEvaluation() {
        return evaluation;
    }

    public void setEvaluation(boolean evaluation) {
        this.evaluation = evaluation;
    }

}
