/*
 * Holds the fields of one raw token, the type AccessControl.getRawToken returns, as public strings
 * that callers read and set directly. enabled() turns the enabled string into a boolean, and
 * printTo writes all seven fields, secret included, to the writer and flushes it.
 */
package auth.sdk;

import java.io.PrintWriter;

/**
	Holds information about a raw token.
 */

public class RawToken
{
  public String id = null;
  public String secret = null;
  public String tokenType = null;
  public String tokenState = null;
  public String enabled = null;
  public String misc1 = null;
  public String misc2 = null;
  
  //
  // Constructor
  //
  
  public RawToken(){}
  
  public RawToken( String anID,
                   String aSecret,
                   String aTokenType,
                   String aTokenState,
                   String anEnabled,
                   String aMisc1,
                   String aMisc2 )
  {
    id = anID;
    secret = aSecret;
    tokenType = aTokenType;
    tokenState = aTokenState;
    enabled = anEnabled;
    misc1 = aMisc1;
    misc2 = aMisc2;
  }
  
  //
  // Queries
  //
  
  public boolean enabled()
  {
    // Only the exact, case-sensitive string "allowed" gives true; null or any other value, such as
    // "Allowed" or "yes", gives false.
    if( enabled != null && enabled.equals( "allowed" ) )  return true;
    return false;
  }
  
  public String getID(){ return id; }
  
  public void printTo( PrintWriter pw )
  {
    String s = "  id\t  = " + id  + "\n" +
               "  secret\t      = " + secret + "\n" +
               "  tokenType      = " + tokenType + "\n" +
               "  tokenState     = " + tokenState + "\n" +
               "  enabled\t      = " + enabled + "\n" +
               "  misc1\t      = " + misc1 + "\n" +
               "  misc2\t      = " + misc2 + "\n";
    pw.print( s );
    pw.flush();
  }  // printTo
  
}  // End of class RawToken
