// Stand-in for the Umeng update check answer; no update server exists here, so it carries nothing.
package com.umeng.update;

public class UpdateResponse {
}
