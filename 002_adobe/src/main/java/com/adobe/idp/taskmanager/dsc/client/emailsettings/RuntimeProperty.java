package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public interface RuntimeProperty {
   /**
    * returns the replacement text of this runtime property
    */
   String getReplaceText();
   
   /**
    * Matches Enum.name(), so an implementing enum has it without declaring it.
    */
   String name();
}
