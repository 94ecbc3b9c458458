// Stand-in for the Umeng share request type.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
