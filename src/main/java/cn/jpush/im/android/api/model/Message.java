/*
 * Message model that carries only its content object, which is set once at construction.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.PromptContent;

public class Message {
    public final PromptContent content;

    public Message(PromptContent content) { this.content = content; }
}
