/*
 * Holds the fields of one logical token, the type AccessControl.getLogicalToken returns, as public
 * fields that callers read and set directly. The no-argument constructor leaves every string null
 * and serverPort at -1, while the other constructor stores each part. printTo writes the plain
 * fields as one block, then a line for each raw token ID, then flushes.
 */
package auth.sdk;

import java.io.PrintWriter;

/** 
    Holds information about the AccessControl's logical token.
*/

public class LogicalToken
{
  public String id = null;
  public String tokenName = null;
  public String sessionType = null;
  public String sessionParams = null;
  public String serverName = null;
  /**
   * Stays -1 until the constructor with parts or a caller sets a port.
   */
  public int serverPort = -1;
  public String misc1 = null;
  public String misc2 = null;
  public String rawTokenIDs[] = null;
  
  /** Create one, assuming you know what you're doing. */
  public LogicalToken(){}
  
  /** Create one from parts. */
  public LogicalToken( String anID,
                       String aTokenName,
                       String aSessionType,
                       String aSessionParams,
                       String aServerName,
                       int aServerPort,
                       String aMisc1,
                       String aMisc2,
                       String rawTokens[] )
  {
    id = anID;
    tokenName = aTokenName;
    sessionType = aSessionType;
    sessionParams = aSessionParams;
    serverName = aServerName;
    serverPort = aServerPort;
    misc1 = aMisc1;
    misc2 = aMisc2;
    // The array itself is kept, not a copy, so later changes to the caller's array show here.
    rawTokenIDs = rawTokens;
  }  // LogicalToken
  
  public void printTo( PrintWriter pw )
  {
    String s = "  id\t  = " + id  + "\n" +
               "  tokenName      = " + tokenName + "\n" +
               "  sessionType    = " + sessionType + "\n" +
               "  sessionParams\t  = " + sessionParams + "\n" +
               "  serverName     = " + serverName + "\n" +
               "  serverPort     = " + serverPort + "\n" +
               "  misc1\t      = " + misc1 + "\n" +
               "  misc2\t      = " + misc2 + "\n";
    pw.print( s );
    
    // A null or empty array prints no raw token lines.
    if( rawTokenIDs != null && rawTokenIDs.length > 0 )
    {
      for( int i=0; i<rawTokenIDs.length; i++ )
      {
        pw.println( "  rawTokenIDs[" + i + "]\t = " + rawTokenIDs[i] );
      }
    }
    
    pw.flush();
  }  // printTo
  
}  // End of class LogicalToken
