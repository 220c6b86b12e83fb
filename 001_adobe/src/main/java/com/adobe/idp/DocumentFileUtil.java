/*
 * Static helpers for the file backend: random file names that are unused at the moment of
 * checking, directory names that encode a session or an expiration time, and copy, hard-link, move
 * and recursive-delete operations run as external processes. Each operation uses Unix commands
 * when NFS is forced or the OS is not Windows, and otherwise Windows cmd built-ins or fsutil. It
 * then waits for the exit code and closes the process streams. For copy, link and move, a nonzero
 * exit with the target present returns false so callers can retry under another name, and any
 * other failure throws DocumentError. deleteDir alone bounds its wait, through ProcessWaiter.
 */
package com.adobe.idp;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

class DocumentFileUtil
{

  private static Random _random = new Random();

  // Relies on the Random object to have very good performance characteristics
  // for the non-duplication of names within a small range. Does cause
  // a directory search upon every call to getTempFile().
  // Is being called for each write operation...
  public static String getTempFile (File dir)
  {
    // Picks random names until one does not exist in dir. The check is not atomic, so callers
    // still have to claim the name, as write does with createNewFile.
    while (true) {
      long random = _random.nextLong();
      // Not sure if we can count on negative Longs to have no "-" sign when
      // converted to String. Making sure:
      if (random < 0) random = -random;
      String name = new Long(random).toString();
      File file = new File(dir, name);
      if (file.exists()) continue;
      return name;
    }
  }

  private static String arrayToString (String[] array)
  {
    String result = "";
    for (int i = 0; i < array.length; i++) {
      result += array[i];
      if (i != array.length - 1) result += " ";
    }
    return result;
  }

  private static boolean isWindows ()
  {
    // Matches any os.name value that starts with "Win", for example "Windows 10".
    return System.getProperty("os.name").startsWith("Win");
  }

  /**
   * Closes all three process pipes right away so their handles are not held; close failures are
   * ignored.
   */
  private static void closeStreams (Process p)
  {
    try { p.getInputStream().close(); } catch (IOException e) { }
    try { p.getErrorStream().close(); } catch (IOException e) { }
    try { p.getOutputStream().close(); } catch (IOException e) { }
  }

  // The operating system has to be Windows if we are using fsutil.exe,
  // which is only installed on Windows.
  public static void validateFileCommands (boolean nfs)
  {
    if (isWindows()) {
      try {
        // The command is only started, not checked for output. An IOException means the executable
        // could not be launched. No check is made off Windows.
        Runtime.getRuntime().exec(nfs ? "ln" : "fsutil");
      }
      catch (IOException e) {
        Document.logger().log(nfs ? DocumentMsgSet.MISSING_NFS_COMMAND : DocumentMsgSet.MISSING_FSUTIL_COMMAND);
        throw new DocumentError(nfs
          ? DocumentMsgSet.MISSING_NFS_COMMAND.getMsgText()
          : DocumentMsgSet.MISSING_FSUTIL_COMMAND.getMsgText());
      }
    }
  }

  /**
   * Returns whether the copy succeeded.
   */
  public static boolean copy (
    String sourceFile,
    String targetFile,
    boolean nfs
  )
  {
    int exitCode;
    try {
      String cmd[];
      // Unix cp is used when NFS is forced or the OS is not Windows. On Windows copy is a cmd
      // built-in, so it runs through "cmd /C".
      if (nfs || !isWindows()) {
        cmd = new String[3];
        cmd[0] = "cp";
        cmd[1] = sourceFile;
        cmd[2] = targetFile;
      }
      else {
        cmd = new String[5];
        cmd[0] = "cmd";
        cmd[1] = "/C";
        cmd[2] = "copy";
        cmd[3] = sourceFile;
        cmd[4] = targetFile;
      }
      Document.logger().finer("Executing: " + arrayToString(cmd));
      Process p = Runtime.getRuntime().exec(cmd);
      try {
        exitCode = p.waitFor();
      }
      finally {
        closeStreams(p);
      }
    }
    catch (java.lang.Throwable e) {
      throw new DocumentError(e);
    }
    // A nonzero exit with the target present is read as a name collision and returns false. With
    // the target absent the copy really failed and throws.
    if (exitCode != 0) {
      if (new File(targetFile).exists())
        return false;
      throw new DocumentError(
        "Failed to copy from file \"" +
        sourceFile + "\" to file \"" + targetFile + "\""
      );
    }
    return true;
  }

  /**
   * Returns whether the link succeeded.
   */
  public static boolean hardLink (
    String sourceFile,
    String linkFile,
    boolean nfs
  )
  {
    int exitCode;
    try {
      String cmd[];
      if (nfs || !isWindows()) {
        cmd = new String[3];
        cmd[0] = "ln";
        cmd[1] = sourceFile;
        cmd[2] = linkFile;
      }
      else {
        // fsutil takes the new link before the existing file, which is the reverse of ln's
        // argument order.
        cmd = new String[5];
        cmd[0] = "fsutil";
        cmd[1] = "hardlink";
        cmd[2] = "create";
        cmd[3] = linkFile;
        cmd[4] = sourceFile;
      }
      Document.logger().finer("Executing: " + arrayToString(cmd));
      Process p = Runtime.getRuntime().exec(cmd);
      try {
        exitCode = p.waitFor();
      }
      finally {
        closeStreams(p);
      }
    }
    catch (java.lang.Throwable e) {
      throw new DocumentError(e);
    }
    if (exitCode != 0) {
      if (new File(linkFile).exists())
        return false;
      throw new DocumentError(
        "Failed to create a hard link from file \"" +
        sourceFile + "\" to file \"" + linkFile + "\""
      );
    }
    return true;
  }

  /**
   * Returns whether the move succeeded.
   */
  public static boolean move (
    String sourceFile,
    String targetFile,
    boolean nfs
  )
  {
    int exitCode;
    try {
      String cmd[];
      if (nfs || !isWindows()) {
        cmd = new String[3];
        cmd[0] = "mv";
        cmd[1] = sourceFile;
        cmd[2] = targetFile;
      }
      else {
        cmd = new String[5];
        cmd[0] = "cmd";
        cmd[1] = "/C";
        cmd[2] = "move";
        cmd[3] = sourceFile;
        cmd[4] = targetFile;
      }
      Document.logger().finer("Executing: " + arrayToString(cmd));
      Process p = Runtime.getRuntime().exec(cmd);
      try {
        exitCode = p.waitFor();
      }
      finally {
        closeStreams(p);
      }
    }
    catch (java.lang.Throwable e) {
      throw new DocumentError(e);
    }
    if (exitCode != 0) {
      if (new File(targetFile).exists())
        return false;
      throw new DocumentError(
        "Failed to move file \"" +
        sourceFile + "\" to file \"" + targetFile + "\""
      );
    }
    return true;
  }

  /**
   * Returns whether the deletion succeeded.
   */
  public static boolean deleteDir (
    String dirName,
    boolean nfs
  )
  {

    // Refuses any path containing neither the session prefix nor the time prefix, so "rm -r" or
    // "rmdir /S" only runs on storage directories: "/data/sessionABC" passes, while "/data/tmp"
    // throws.
    if (
      dirName.indexOf(_sessionDirPrefix) == -1 &&
      dirName.indexOf(_tempDirPrefix) == -1
    ) {
      String msg = "Wrong directory name to delete: " + dirName;
      Document.logger().log(
        DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg
      );
      throw new DocumentError(msg);
    }

    int exitCode;
    try {
      String cmd[];
      if (nfs || !isWindows()) {
        cmd = new String[3];
        cmd[0] = "rm";
        cmd[1] = "-r";
        cmd[2] = dirName;
      }
      else {
        cmd = new String[6];
        cmd[0] = "cmd";
        cmd[1] = "/C";
        cmd[2] = "rmdir";
        cmd[3] = "/S";
        cmd[4] = "/Q";
        cmd[5] = dirName;
      }
      Document.logger().finer("Executing: " + arrayToString(cmd));
      Process p = Runtime.getRuntime().exec(cmd);
      // The wait is bounded at 10 seconds; past that the watchdog destroys the process.
      exitCode = DocumentFileUtil.waitForProcess(p, 10); // in seconds
      closeStreams(p);
    }
    catch (java.lang.Throwable e) {
      // Unlike the other operations, failures here are logged and reported as false rather than
      // thrown.
      Document.logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to delete a directory");
      return false;
    }
    // Success needs both a zero exit code and the directory actually being gone afterwards.
    return (exitCode == 0 && !new File(dirName).exists());
  }

  protected static String _removalPostfix = ".remove";
  protected static String _sessionDirPrefix = "session";

  public static String sessionToDirName (String session)
  {
    return _sessionDirPrefix + session;
  }

  protected static String _tempDirPrefix = "removeOn";
  /**
   * Quoted parts are literals: the prefix, then year followed by Y, month by M, day by D, hour by
   * h, minute by m and second by s.
   */
  protected static String _tempDirFormat =
    "'" + _tempDirPrefix + "'yyyy'Y'MM'M'dd'D'HH'h'mm'm'ss's'";

  public static String timeToDirName (
    long time // in milliseconds
  )
  {
    SimpleDateFormat f = new SimpleDateFormat(_tempDirFormat);
    Date d = new Date(time);
    // The ".<milliseconds>" suffix keeps the exact time. dirNameToTime reads only this suffix, so
    // the readable part, formatted in the default time zone, is never parsed.
    return f.format(d) + "." + new Long(time).toString();
  }

  /**
   * Returns the number after the last dot of a time-prefixed name, for example
   * "removeOn...s.123456" gives 123456. Session directories and names without a numeric suffix
   * give 0.
   */
  public static long dirNameToTime (String dirName)
  {
    if (!dirName.startsWith(_tempDirPrefix))
      return 0;
    try {
      int dotIndex = dirName.lastIndexOf(".");
      long time = new Long(dirName.substring(dotIndex + 1));
      return time;
    }
    catch (NumberFormatException e) {
      // Not a time-based directory name.
    }
    return 0;
  }

  // Upon a successful return, the caller can assume the process has
  // successfully terminated. If this method returns not 0, the caller
  // cannot assume the process has exited successfully. In particular,
  // the caller cannot assume that the process has exited at all.
  public static int waitForProcess (
    Process p,
    int waitSeconds
  )
  {
    // The watchdog starts before this thread blocks, so a hung process gets destroyed and waitFor
    // returns.
    ProcessWaiter w = new ProcessWaiter(p, waitSeconds);
    int result = 1;
    try {
      result = p.waitFor();
    }
    catch (InterruptedException e) {
      // Ignoring this one. Keeping result at 1.
    }
    // Clearing _p under the lock tells the watchdog the process has ended, and notify wakes it
    // early so it exits without destroying anything.
    synchronized (w._sync) {
      w._p = null;
      w._sync.notify();
    }
    return result;
  }

  /**
   * Watchdog thread: it waits on _sync for up to _s milliseconds and destroys the process if _p is
   * still set when it wakes.
   */
  static class ProcessWaiter extends Thread
  {

    private ProcessWaiter (Process process, int waitSeconds)
    {
      _p = process;
      _s = waitSeconds * 1000;
      // Marked as a daemon so a pending watchdog never keeps the JVM running.
      setDaemon(true);
      start();
    }

    private Process _p;
    private int _s;
    private Object _sync = new Object();

    public void run ()
    {
      synchronized (_sync) {
        // If waitForProcess has already cleared _p before this thread got the lock, it ends at
        // once.
        if (_p != null) {
          try {
            // wait releases _sync, which lets waitForProcess enter its synchronized block, clear
            // _p and notify.
            _sync.wait(_s);
            if (_p != null) {
              Document.logger().fine(
                "Removing a system process by timeout!"
              );
              _p.destroy();
            }
          }
          catch (InterruptedException e) {
            // Hmmm... not good... don't know what to do.
          }
        }
      }
    }

  }


}
