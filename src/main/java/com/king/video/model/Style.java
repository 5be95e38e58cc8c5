package com.king.video.model;

/** A caption's style; no format here reads or writes one. */
public class Style {
}
