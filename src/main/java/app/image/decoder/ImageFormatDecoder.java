/*
 * Wraps one p_2 delegate and forwards e, g, b and f to it; release is forwarded only when format
 * is neither 0 nor 1. The two-argument constructor keeps its argument as format and builds an F_2
 * for "image/png" when it is 1, or for "image/bmp" otherwise. The one-argument constructor sets
 * format to 2 and builds an F_2 for "image/jpeg" when bit 0 is set, or an O1.a_2 otherwise.
 */
package app.image.decoder;

import G1.F_2;
import G1.p_2;
import G1.q_2;
import G1.r_2;
import G1.t_2;

import java.io.IOException;

public final class ImageFormatDecoder implements p_2 {
    public final int format;
    public final p_2 delegate;

    public ImageFormatDecoder(int i, byte b) {
        this.format = i;
        // Only 1 selects the PNG delegate; 0 and every other value get the BMP one, while format
        // keeps the value passed.
        switch (i) {
            case 1:
                this.delegate = new F_2(35152, 2, "image/png");
                return;
            default:
                this.delegate = new F_2(16973, 2, "image/bmp");
                return;
        }
    }

    public ImageFormatDecoder(int i) {
        this.format = 2;
        // Only bit 0 of i is tested, so 1 or 3 give the JPEG F_2 and 0 or 2 give O1.a_2.
        if ((i & 1) != 0) {
            this.delegate = new F_2(65496, 2, "image/jpeg");
        } else {
            this.delegate = new O1.a_2();
        }
    }

    @Override
    public final void e(r_2 extractorOutput) {
        // Formats 0 and 1 come only from the two-argument constructor, which always builds an F_2,
        // so the casts hold; the default branch calls through the interface.
        switch (this.format) {
            case 0:
                ((F_2) this.delegate).e(extractorOutput);
                return;
            case 1:
                ((F_2) this.delegate).e(extractorOutput);
                return;
            default:
                this.delegate.e(extractorOutput);
                return;
        }
    }

    @Override
    public final int g(q_2 extractorInput, t_2 positionHolder) throws IOException {
        switch (this.format) {
            case 0:
                return ((F_2) this.delegate).g(extractorInput, positionHolder);
            case 1:
                return ((F_2) this.delegate).g(extractorInput, positionHolder);
            default:
                return this.delegate.g(extractorInput, positionHolder);
        }
    }

    @Override
    public final void release() {
        // For formats 0 and 1 release returns without calling the delegate.
        switch (this.format) {
            case 0:
                return;
            case 1:
                return;
            default:
                this.delegate.release();
                return;
        }
    }

    @Override
    public final void b(long j, long j2) {
        switch (this.format) {
            case 0:
                ((F_2) this.delegate).b(j, j2);
                return;
            case 1:
                ((F_2) this.delegate).b(j, j2);
                return;
            default:
                this.delegate.b(j, j2);
                return;
        }
    }

    @Override
    public final boolean f(q_2 extractorInput) {
        switch (this.format) {
            case 0:
                return ((F_2) this.delegate).f(extractorInput);
            case 1:
                return ((F_2) this.delegate).f(extractorInput);
            default:
                return this.delegate.f(extractorInput);
        }
    }
}
