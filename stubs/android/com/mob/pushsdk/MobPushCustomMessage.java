// Stand-in for the MobPush client SDK (not served by any registry): a custom (in-app) message.
// No push arrives here, so none is ever made.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
