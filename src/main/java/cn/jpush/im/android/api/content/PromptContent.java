/*
 * Message content that carries a prompt text, which is fixed when the object is built.
 */
package cn.jpush.im.android.api.content;

public class PromptContent {
    public final String promptText;

    public PromptContent(String promptText, PromptType promptType) { this.promptText = promptText; }

    public enum PromptType { app_rprbs }
}
