/*
 * Checks the cookie helpers and the service port lookup. The port cases rely on the local services
 * database listing ssh on port 22.
 */
package auth.sdk;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UtilsTest
{
  @Test
  void cookiesAreDecimalDifferentAndMatchOnlyThemselves()
  {
    String cookie = Utils.makeCookie(), other = Utils.makeCookie();
    // A cookie is decimal digits with an optional leading minus sign.
    assertTrue( cookie.matches( "-?[0-9]+" ), cookie );
    assertNotEquals( cookie, other );

    // The copy is equal but a different object, so a match must compare content, not identity.
    assertTrue( Utils.cookieMatch( cookie, new String( cookie ) ) );
    assertFalse( Utils.cookieMatch( cookie, other ) );
    // A null on either side, or on both, never matches.
    assertFalse( Utils.cookieMatch( null, cookie ) );
    assertFalse( Utils.cookieMatch( cookie, null ) );
    assertFalse( Utils.cookieMatch( null, null ) );
  }

  @Test
  void portForServiceComesFromTheServicesDatabase()
  {
    assertEquals( 22, Utils.getPortForService( "ssh", "tcp" ) );
    // A null protocol still finds ssh on port 22.
    assertEquals( 22, Utils.getPortForService( "ssh", null ) );
    assertEquals( -1, Utils.getPortForService( "nosuchservice", "tcp" ) );
  }
}
