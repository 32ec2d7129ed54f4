package androidx;

/**
 * WhatsApp chat targets; a_4 is the chat link that the number is appended to.
 */
public enum q12 {
    PHONE("https://api.whatsapp.com/send?phone=");

    public final String a_4;

    q12(String link) {
        this.a_4 = link;
    }
}
