/*
 * Stand-in for AndroidPicker's wheel view (com.github.gzuliyujiang.wheelview), which no registry
 * here serves: an item that gives the text a wheel shows for it.
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
