/*
 * The host a MediaController serves (the desktop window process); it carries nothing the
 * controller reads.
 */
package com.norvitix.puremusic.media.playback

interface SessionHost
