/*
 * Defines the log messages used by the document storage code. Each has an ID, a severity from
 * MsgSet and a text whose {0} and {1} placeholders are filled from arguments, and Msg0, Msg1 and
 * Msg2 are used to match the placeholder count. IDs DOCS001 to DOCS010 are SEVERE or WARNING
 * problems, while DOCS501 to DOCS506 report configured values at CONFIG level.
 */
package com.adobe.idp;

import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;
import com.adobe.logging.MsgSet;

abstract class DocumentMsgSet extends MsgSet
{

  /**
   * The backend logs it with a text message, with an exception, or with both, before throwing a
   * DocumentError.
   */
  public static final Msg1 AN_UNEXPECTED_EXCEPTION = new Msg1(
    "DOCS001",
    SEVERE,
    "Unexpected exception. {0}."
  );

  /**
   * This and the next three reject a configured value; {0} is the rejected text, and each requires
   * a positive non-zero number in the unit named.
   */
  public static final Msg1 INVALID_LOCAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE = new Msg1(
    "DOCS002",
    SEVERE,
    "Invalid local document storage sweep interval value: \"{0}\". " +
    "This value must be a positive non-zero number (in seconds)."
  );

  public static final Msg1 INVALID_GLOBAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE = new Msg1(
    "DOCS003",
    SEVERE,
    "Invalid global document storage sweep interval value: \"{0}\". " +
    "This value must be a positive non-zero number (in seconds)."
  );

  public static final Msg1 INVALID_DEFAULT_DISPOSAL_TIMEOUT_PROP_VALUE = new Msg1(
    "DOCS004",
    SEVERE,
    "Invalid document storage default disposal timeout value: \"{0}\". " +
    "This value must be a positive non-zero number (in seconds)."
  );

  public static final Msg1 INVALID_DEFAULT_MAX_INLINE_SIZE_PROP_VALUE = new Msg1(
    "DOCS005",
    SEVERE,
    "Invalid document storage default max inline size value: \"{0}\". " +
    "This value must be a positive non-zero number (in bytes)."
  );

  /**
   * {0} is the file path and {1} the number of delete attempts made.
   */
  public static final Msg2 FAILED_TO_DELETE_FILE_AFTER_N_ATTEMPTS = new Msg2(
    "DOCS006",
    WARNING,
    "Failed to delete a file \"{0}\" after {1} attempts. " +
    "The file could still be locked. If this message is consistent, consider restarting the server."
  );

  /**
   * Same arguments as the file message, for a directory whose contents could not be removed.
   */
  public static final Msg2 FAILED_TO_DELETE_DIR_AFTER_N_ATTEMPTS = new Msg2(
    "DOCS007",
    WARNING,
    "Failed to delete a directory \"{0}\" after {1} attempts. " +
    "The file(s) under this directory could still be locked. If this message is consistent, consider restarting the server."
  );

  public static final Msg0 NO_SUCH_DOCUMENT_EXCEPTION = new Msg0(
    "DOCS008",
    WARNING,
    "The remote side reported that the document data was " +
    "possibly collected by timeout. " +
    "Consider increasing the defaultDocumentDisposalTimeout setting."
  );

  /**
   * validateFileCommands logs this and throws its text when NFS is off on Windows and fsutil
   * cannot be started.
   */
  public static final Msg0 MISSING_FSUTIL_COMMAND = new Msg0(
    "DOCS009",
    SEVERE,
    "Failed to run a Windows FSUTIL.EXE command. " +
    "Note, that this command is not available on Windows 2000. " +
    "If running Windows 2000, please copy this command from the " +
    "system32 directory of a machine with Windows XP (or later) to " +
    "the system32 directory on this machine."
  );

  /**
   * validateFileCommands logs this and throws its text when NFS is forced on Windows and ln cannot
   * be started.
   */
  public static final Msg0 MISSING_NFS_COMMAND = new Msg0(
    "DOCS010",
    SEVERE,
    "Failed to run an LS.EXE command. " +
    "Please make sure that you have  " +
    "NFS client software installed on this machine."
  );

  /**
   * The messages from here on take the effective setting as {0} and are logged at CONFIG level.
   */
  public static final Msg1 LOCAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE_IS = new Msg1(
    "DOCS501",
    CONFIG,
    "The local document storage sweep interval is set to {0} seconds."
  );

  public static final Msg1 GLOBAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE_IS = new Msg1(
    "DOCS502",
    CONFIG,
    "The global document storage sweep interval is set to {0} seconds."
  );

  public static final Msg1 GLOBAL_STORAGE_ROOT_DIR_PROP_VALUE_IS = new Msg1(
    "DOCS503",
    CONFIG,
    "The global document storage root directory is: {0}"
  );

  /**
   * {0} is the forced-NFS flag; the text says it matters only on Windows.
   */
  public static final Msg1 GLOBAL_STORAGE_FORCE_NFS_PROP_VALUE_IS = new Msg1(
    "DOCS504",
    CONFIG,
    "The global document storage NFS configuration " +
    "(applicable on Windows only; always using NFS " +
    "on Unix): {0}"
  );

  public static final Msg1 DEFAULT_DISPOSAL_TIMEOUT_PROP_VALUE_IS = new Msg1(
    "DOCS505",
    CONFIG,
    "The document storage default disposal timeout is set to {0} " +
    "seconds."
  );

  public static final Msg1 DEFAULT_MAX_INLINE_SIZE_PROP_VALUE_IS = new Msg1(
    "DOCS506",
    CONFIG,
    "The document storage default max inline size is set to " +
    "{0} bytes."
  );

}
