package auth.sdk;

import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

/* 
   Common interface presented by various flavors of AccessControl.
   
   Apps should use only these methods and constants.
*/

public interface AccessControl
{
	/**
	 * Name apps can pass where a service or session name is expected to mean the default one;
	 * implementations decide what it maps to.
	 */
	public final static String DEFAULT = "default";

	public void annotate( String aKey, Object aValue );
	public void cleanUpOnRedirect();
	/**
	 * Returns false when the connection could not be made; callers should check it before using
	 * the service.
	 */
	public boolean connect( String aService );
	/**
	 * Variant that names the host and port explicitly; the port is passed as a string, not an int.
	 */
	public boolean connect( String aService, InetAddress anAddress, String aPort );
	public boolean createClient();
	public void disconnect( String aService );

	public Object getAnnotation( String aKey );
	public Enumeration getAnnotationKeys();
	public Integer getAuthPort();
	public String getDefaultSessionHost();
	public int getDefaultSessionPort();
	public String getName();
	/**
	 * Looks up the logical token for the given token string; what is returned when none matches is
	 * left to the implementation.
	 */
	public LogicalToken getLogicalToken( String aToken );
	public RawToken getRawToken( String aToken );
	public String getServiceStartCommand( String aService );
	public String getServiceStopCommand( String aService );
	public String getTerminalId();
	public String getTokenSet();

	/**
	 * Apps should branch on this before using any group-manager behaviour.
	 */
	public boolean isGroupManagerEnabled();
	public String mapModuleToGlobalName( String aModule);
	
	/**
	 * Adds one token to another.
	 * 
	 * @param aMasterToken
	 *            the "master" token to which the secondary will be appended.
	 * @param aSecondaryToken
	 *            the "dependent" token that will be appended to the master
	 *            token
	 * @return true if the addition succeeded; otherwise false is returned.
	 */
	public boolean addSecondary( String aMasterToken,
	    String aSecondaryToken );

	/**
	 * Sends an arbitrary xml message to authserver using
	 * <code>aTemplate</code> as template substitutioning the variables specified by <code>aTable</code>.
	 * 
	 * @param aTemplate XML template to be used.
	 * @param aTable table of substitution values
	 * @return true if the message was successfully sent, else false 
	 */
	public boolean send( String aTemplate, Hashtable aTable );
	
}  // End of interface AccessControl
