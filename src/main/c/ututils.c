/*
   The native library ututils, loaded by auth.sdk.Utils.
*/

#include <jni.h>
#include <netdb.h>
#include <arpa/inet.h>

/* The port of a service from the system's services database; a null protocol means any. -1 when there is none. */
JNIEXPORT jint JNICALL Java_auth_sdk_Utils_getPortForService( JNIEnv *env, jclass aClass,
                                                              jstring aServiceName, jstring aProtocol )
{
  const char *name = (*env)->GetStringUTFChars( env, aServiceName, NULL );
  const char *protocol = aProtocol ? (*env)->GetStringUTFChars( env, aProtocol, NULL ) : NULL;
  struct servent *entry = getservbyname( name, protocol );
  jint port = entry ? ntohs( (unsigned short)entry->s_port ) : -1;

  (*env)->ReleaseStringUTFChars( env, aServiceName, name );
  if( protocol )  (*env)->ReleaseStringUTFChars( env, aProtocol, protocol );
  return port;
}  /* End of getPortForService */
