package com.calbedor.mediacloud.dyps.entity;

import java.io.Serializable;

/**
 * Content of one review message; the kind of content is the subclass.
 */
public class MsgBody implements Serializable {
}
