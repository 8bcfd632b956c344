/*
 * Checks RawToken.enabled and the text that both token classes print. The print helper sends a
 * token's printTo output into a string. The tests then look for each field as a "= value" line and
 * for one indexed line per raw token id.
 */
package auth.sdk;

import static org.junit.jupiter.api.Assertions.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

class TokenTest
{
  private static String print( Object aToken )
  {
    StringWriter out = new StringWriter();
    // Casts to whichever token class was given, because each class has its own printTo.
    if( aToken instanceof RawToken )  ((RawToken)aToken).printTo( new PrintWriter( out ) );
    else ((LogicalToken)aToken).printTo( new PrintWriter( out ) );
    return out.toString();
  }

  @Test
  void rawTokenIsEnabledOnlyForExactlyAllowed()
  {
    assertTrue( new RawToken( "r1", null, null, null, "allowed", null, null ).enabled() );
    // The check is case-sensitive, so "Allowed" leaves the token disabled.
    assertFalse( new RawToken( "r1", null, null, null, "Allowed", null, null ).enabled() );
    // A token built with no arguments is not enabled.
    assertFalse( new RawToken().enabled() );
  }

  @Test
  void rawTokenPrintsEachField()
  {
    String s = print( new RawToken( "r1", "s3cret", "card", "active", "allowed", "m1", "m2" ) );
    // Each value must end a line that starts with "= ", which also stops one value from matching
    // inside another.
    for( String field : new String[]{ "r1", "s3cret", "card", "active", "allowed", "m1", "m2" } )
      assertTrue( s.contains( "= " + field + "\n" ), field );
  }

  @Test
  void logicalTokenPrintsEachFieldAndALinePerRawTokenId()
  {
    String s = print( new LogicalToken( "L1", "name", "type", "params", "host", 4000, "m1", "m2",
                                        new String[]{ "r1", "r2" } ) );
    // The port 4000 is printed as the decimal text "4000".
    for( String field : new String[]{ "L1", "name", "type", "params", "host", "4000", "m1", "m2" } )
      assertTrue( s.contains( "= " + field + "\n" ), field );
    // Each id gets its own line, with its index and a tab before " = ".
    assertTrue( s.contains( "rawTokenIDs[0]\t = r1" ) && s.contains( "rawTokenIDs[1]\t = r2" ) );

    assertFalse( print( new LogicalToken() ).contains( "rawTokenIDs" ) );
    LogicalToken noIds = new LogicalToken();
    noIds.rawTokenIDs = new String[0];
    // Both a null id array and an empty one print no rawTokenIDs lines at all.
    assertFalse( print( noIds ).contains( "rawTokenIDs" ) );
  }
}
