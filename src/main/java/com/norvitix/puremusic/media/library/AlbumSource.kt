/*
 * The album source a MediaController is made with; the controller reads nothing from it yet.
 */
package com.norvitix.puremusic.media.library

interface AlbumSource
