package com.norlenex.khronicle
