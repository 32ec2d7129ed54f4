/*
 * Helpers.openWhatsApp appends the number to link with no separator, so link must end exactly
 * where the number belongs.
 */
package androidx;

/**
 * WhatsApp chat targets; link is the chat link that the number is appended to.
 */
public enum WhatsAppChat {
    PHONE("https://api.whatsapp.com/send?phone=");

    public final String link;

    WhatsAppChat(String link) {
        this.link = link;
    }
}
